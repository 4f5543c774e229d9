// Stand-in for the mobile ads SDK's interstitial load callback: f failed, g loaded.
package f4;

public abstract class b_2 {
    public abstract void f(v3.j_2 error);

    public abstract void g(a_2 ad);
}
