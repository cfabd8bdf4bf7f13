package impl.Fargo;

/**
 * The state of a card at a station, as PrinterInfo.convertIntToStationStatus gives it.
 */
public enum StationStatus {
    StationNotSupported,
    CardNotPresent,
    CardPresent,
    CardLoading,
    CardReading,
    CardWriting,
    CardEjecting,
    Error,
    ErrorRead,
    ErrorWrite,
    ErrorLoad,
    ErrorEject
}
