// Stand-in for a Firebase Remote Config internal table (read, not used).
package t4;

public final class e_2 {
    public static final int[] j_2 = new int[0];

    private e_2() {
    }
}
