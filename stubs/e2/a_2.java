// Stand-in for the Play billing client: acknowledge parameters, a the purchase token.
package e2;

public final class a_2 {
    public String a;
}
