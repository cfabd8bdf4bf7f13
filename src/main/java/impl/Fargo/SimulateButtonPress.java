/*
 * Pairs each printer button with its native code from PrinterInfo.FSDK_SIMULATEBUTTONPRESS; ToInt
 * hands the code on, and PrinterInfo.convertIntToSimulateButtonPress maps each code back to its
 * constant, as PrinterInfoTest checks for all six.
 */
package impl.Fargo;

/**
 * The printer's buttons; ToInt gives the native code from PrinterInfo.FSDK_SIMULATEBUTTONPRESS.
 */
public enum SimulateButtonPress {
    Left(PrinterInfo.FSDK_SIMULATEBUTTONPRESS.eFSDKButtonLeft),
    Middle(PrinterInfo.FSDK_SIMULATEBUTTONPRESS.eFSDKButtonMiddle),
    Right(PrinterInfo.FSDK_SIMULATEBUTTONPRESS.eFSDKButtonRight),
    Up(PrinterInfo.FSDK_SIMULATEBUTTONPRESS.eFSDKButtonUp),
    Down(PrinterInfo.FSDK_SIMULATEBUTTONPRESS.eFSDKButtonDown),
    Cancel(PrinterInfo.FSDK_SIMULATEBUTTONPRESS.eFSDKButtonCancel);

    private final int button;

    SimulateButtonPress(int button) {
        this.button = button;
    }

    public int ToInt() {
        return button;
    }
}
