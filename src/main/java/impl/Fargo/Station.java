/*
 * Pairs each printer station with its native id from PrinterInfo.FSDK_STATIONID; ToInt hands the
 * id on (Magnetic gives 6), and PrinterInfo.convertIntToStation maps every id back to its
 * constant, as PrinterInfoTest checks.
 */
package impl.Fargo;

/**
 * The printer's stations; ToInt gives the native station id from PrinterInfo.FSDK_STATIONID.
 */
public enum Station {
    Eject(PrinterInfo.FSDK_STATIONID.eFSDKStationEject),
    Reject(PrinterInfo.FSDK_STATIONID.eFSDKStationReject),
    SmartCard(PrinterInfo.FSDK_STATIONID.eFSDKStationSmartCard),
    Proximity(PrinterInfo.FSDK_STATIONID.eFSDKStationProx),
    iCLASS(PrinterInfo.FSDK_STATIONID.eFSDKStationIClass),
    MIFARE(PrinterInfo.FSDK_STATIONID.eFSDKStationMifare),
    Magnetic(PrinterInfo.FSDK_STATIONID.eFSDKStationMagnetic);

    private final int stationId;

    Station(int stationId) {
        this.stationId = stationId;
    }

    public int ToInt() {
        return stationId;
    }
}
