// Stand-in for the Play billing client: a product details query.
package e2;

import java.util.List;

public final class l_2 {
    public final a_2 params;

    public l_2(a_2 params) {
        this.params = params;
    }

    public static final class a_2 {
        public List<b_2> a;
    }

    // One product: a id, b type.
    public static final class b_2 {
        public String a, b;

        public static final class a_2 {
            public String a, b;

            public b_2 a() {
                b_2 product = new b_2();
                product.a = a;
                product.b = b;
                return product;
            }
        }
    }
}
