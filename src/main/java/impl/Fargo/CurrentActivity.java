/*
 * Names what the printer is doing; PrinterInfo.convertIntToCurrentActivity maps native codes onto
 * these constants, giving CurrentActivityUnmapped for -2 and CurrentActivityUnknown for a code it
 * does not list, such as 7, as PrinterInfoTest checks.
 */
package impl.Fargo;

/**
 * What the printer is doing, as PrinterInfo.convertIntToCurrentActivity gives it.
 */
public enum CurrentActivity {
    CurrentActivityUnmapped,
    CurrentActivityUnknown,
    CurrentActivityIdle,
    CurrentActivityReady,
    CurrentActivityPrinting,
    CurrentActivityPaused,
    CurrentActivityWaitingForEject,
    CurrentActivityCancel,
    CurrentActivityException,
    CurrentActivityCardHopper,
    CurrentActivityCardFeeding,
    CurrentActivityCardFlipping,
    CurrentActivityCardEjecting,
    CurrentActivityCardHandoff,
    CurrentActivityEncodeWait,
    CurrentActivityEncodeMagStrip,
    CurrentActivityEncodeContact,
    CurrentActivityEncodeContactless,
    CurrentActivityEncodeProx,
    CurrentActivityTransferHeating,
    CurrentActivityTransferCooling,
    CurrentActivityTransferBusy,
    CurrentActivityLamWaiting
}
