// Stand-in for the mobile ads SDK's ad request, built from its builder (kept as field a).
package v3;

public final class e_2 {
    public final a_2 a;

    public e_2(a_2 builder) {
        a = builder;
    }

    public static final class a_2 {
    }
}
