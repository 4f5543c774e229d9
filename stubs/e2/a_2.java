package e2;

// Stand-in for the Play billing client: acknowledge parameters, a the purchase token.
public final class a_2 {
    public String a;
}
