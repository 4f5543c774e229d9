// Stand-in for the mobile ads SDK's rewarded ad.
package n4;

public abstract class a_2 {
}
