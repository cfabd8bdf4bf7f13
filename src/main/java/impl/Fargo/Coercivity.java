package impl.Fargo;

/**
 * Magnetic stripe coercivity; ToInt gives the code that PrintJob.setCoercivity sends.
 */
public enum Coercivity {
    Low(0),
    High(1);

    private final int coercivity;

    Coercivity(int coercivity) {
        this.coercivity = coercivity;
    }

    public int ToInt() {
        return coercivity;
    }
}
