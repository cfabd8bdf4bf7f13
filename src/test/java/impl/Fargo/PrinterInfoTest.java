/*
 * Checks PrinterInfo's code-to-enum conversions, both for listed codes and for the fallback each
 * gives on a code it does not list, and that Station and SimulateButtonPress codes round-trip
 * through ToInt.
 */
package impl.Fargo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PrinterInfoTest {

    @Test
    void conversionsMapListedCodesAndGiveTheFallbackForOthers() {
        assertEquals(PrinterError.PrinterErrorFail, PrinterInfo.convertIntToPrinterError(0));
        assertEquals(PrinterError.PrinterErrorSuccess, PrinterInfo.convertIntToPrinterError(1));
        assertEquals(PrinterError.PrinterErrorInvalidProgramFlow, PrinterInfo.convertIntToPrinterError(300));
        // 7 is unlisted for errors, so the fallback PrinterErrorUnknown comes back.
        assertEquals(PrinterError.PrinterErrorUnknown, PrinterInfo.convertIntToPrinterError(7));

        assertEquals(CurrentActivity.CurrentActivityUnmapped, PrinterInfo.convertIntToCurrentActivity(-2));
        assertEquals(CurrentActivity.CurrentActivityEncodeMagStrip, PrinterInfo.convertIntToCurrentActivity(31));
        assertEquals(CurrentActivity.CurrentActivityUnknown, PrinterInfo.convertIntToCurrentActivity(7));

        assertEquals(StationStatus.CardPresent, PrinterInfo.convertIntToStationStatus(1));
        // Unlisted codes fall back to a different constant per conversion: StationNotSupported
        // here, then LowRibbon, Left and Eject below.
        assertEquals(StationStatus.StationNotSupported, PrinterInfo.convertIntToStationStatus(11));

        assertEquals(StatusMonitorItems.PasswordPrompt, PrinterInfo.convertIntToStatusMonitorItems(6));
        assertEquals(StatusMonitorItems.LowRibbon, PrinterInfo.convertIntToStatusMonitorItems(7));

        assertEquals(SimulateButtonPress.Cancel, PrinterInfo.convertIntToSimulateButtonPress(5));
        assertEquals(SimulateButtonPress.Left, PrinterInfo.convertIntToSimulateButtonPress(6));

        assertEquals(Station.Eject, PrinterInfo.convertIntToStation(7));
    }

    @Test
    void stationToIntGivesTheNativeStationId() {
        assertEquals(6, Station.Magnetic.ToInt());
        // Every constant must map back to itself, so two constants sharing a native code would
        // fail here.
        for (Station station : Station.values()) {
            assertEquals(station, PrinterInfo.convertIntToStation(station.ToInt()));
        }
        for (SimulateButtonPress button : SimulateButtonPress.values()) {
            assertEquals(button, PrinterInfo.convertIntToSimulateButtonPress(button.ToInt()));
        }
    }
}
