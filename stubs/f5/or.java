// Stand-in for the mobile ads SDK's switch for background rewarded loads; it reads false.
package f5;

public final class or {
    public static final or i = new or();

    public Object e() {
        return false;
    }
}
