// Stand-in for the Play billing client: the connection to the billing service.
package e2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.ConnectionListener;

public final class z implements ServiceConnection {
    private final c_2 client;
    private final ConnectionListener listener;

    public z(c_2 client, ConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // No service here speaks the billing protocol.
        client.b = 0;
        listener.a(a0_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.b = 0;
        listener.onDisconnected();
    }
}
