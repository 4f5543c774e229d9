// Stand-in for the mobile ads SDK's native ad, the ad type LoadFailCallback reports.
package j4;

public abstract class b_2 {
}
