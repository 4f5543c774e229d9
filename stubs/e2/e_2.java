// Stand-in for the Play billing client: the billing flow's parameters.
package e2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class e_2 {
    public boolean a;
    public String b, c;
    public b_2 d;
    public List<a_2> e;
    public List<SkuDetails> f;
    public boolean g;

    // One product to buy: a its details, b its offer token.
    public static final class a_2 {
        public final h a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_3 {
            public h a;
            public String b;
        }
    }

    // The purchase being replaced: a its token, b the proration mode.
    public static final class b_2 {
        public String a;
        public int b;
    }
}
