// Stand-in for the mobile ads SDK's client singleton (d), whose flag reader (c) reads a flag's
// value.
package c4;

public final class p_2 {
    public static final p_2 d = new p_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(f5.eq flag) {
            return flag.value;
        }
    }
}
