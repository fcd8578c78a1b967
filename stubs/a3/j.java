// Stand-in for the Play services task executors: the main-thread executor.
package a3;

public final class j {
    public static final G1.q_2 a = new G1.q_2();

    private j() {
    }
}
