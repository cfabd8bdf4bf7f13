package impl.Fargo;

/**
 * The status monitor items, as PrinterInfo.convertIntToStatusMonitorItems gives them.
 */
public enum StatusMonitorItems {
    LowRibbon,
    LowFilm,
    LowLaminate,
    LowLaminate1,
    CleanPrinter,
    PrinterError,
    PasswordPrompt
}
