package numbers;

public final class IntMath {

    private IntMath() {
    }

    /** a * b / c + d in int arithmetic; the division truncates. */
    public static int mulDivAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
