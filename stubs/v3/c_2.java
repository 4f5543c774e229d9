// Stand-in for the mobile ads SDK's ad listener: c is called when an ad fails to load.
package v3;

public abstract class c_2 {
    public abstract void c(j_2 error);
}
