// Stand-in for the Play billing client: a request for the owned purchases of a product type; the
// client never runs it, as there is no billing service.
package e2;

public final class v_2 {
    public v_2(Object client, Object productType, Object listener) {
    }
}
