/*
 * Stand-in for the card printer and its native library FargoNativeAPI, which cannot be had here.
 * It is not the printer's library: it simulates one printer, shared by every handle in the
 * process, and exports only the functions that the service's commands reach. Each element that
 * a print job sends is printed as one line on standard output.
 * Build: gcc -shared -fPIC -o stubs/libFargoNativeAPI.so stubs/FargoNativeAPI.c
 * JNA finds it through -Djna.library.path=stubs.
 */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <wchar.h>

/* codes from PrinterInfo's FSDK_ tables */
enum { ActivityUnknown = -1, ActivityReady = 1, ActivityCardEjecting = 23, ActivityEncodeMagStrip = 31,
       ActivityEncodeContact = 32, ActivityEncodeContactless = 33 };
enum { StationEject = 0, StationReject = 1, StationSmartCard = 2, StationProx = 3, StationIClass = 4,
       StationMifare = 5, StationMagnetic = 6 };
enum { StatusNotSupported = -1, StatusCardNotPresent = 0, StatusCardPresent = 1 };
enum { ErrorSuccess = 1 };

/* A handle stands for the printer when it was made for a printer name; an empty name has none. */
typedef struct {
    int present;
} Handle;

/* the station that holds the card, or -1 */
static int cardStation = -1;

static void *createHandle(const char *printerName) {
    Handle *handle = malloc(sizeof(Handle));
    handle->present = printerName != NULL && printerName[0] != '\0';
    return handle;
}

static void destroyHandle(void *handle) { free(handle); }

static int present(void *handle) { return handle != NULL && ((Handle *) handle)->present; }

static int activity(void *handle) {
    if (!present(handle)) return ActivityUnknown;
    switch (cardStation) {
        case StationMagnetic: return ActivityEncodeMagStrip;
        case StationSmartCard: return ActivityEncodeContact;
        case StationProx:
        case StationIClass:
        case StationMifare: return ActivityEncodeContactless;
        case StationEject:
        case StationReject: return ActivityCardEjecting;
        default: return ActivityReady;
    }
}

static void printLine(const char *format, ...) {
    va_list args;
    va_start(args, format);
    vprintf(format, args);
    va_end(args);
    putchar('\n');
    fflush(stdout);
}

/* wchar_t text as UTF-8, into a buffer the caller frees */
static char *utf8(const wchar_t *text) {
    size_t length = text == NULL ? 0 : wcslen(text);
    char *out = malloc(length * 4 + 1), *p = out;
    for (size_t i = 0; i < length; i++) {
        unsigned long c = (unsigned long) text[i];
        if (c < 0x80) {
            *p++ = (char) c;
        } else if (c < 0x800) {
            *p++ = (char) (0xC0 | (c >> 6));
            *p++ = (char) (0x80 | (c & 0x3F));
        } else if (c < 0x10000) {
            *p++ = (char) (0xE0 | (c >> 12));
            *p++ = (char) (0x80 | ((c >> 6) & 0x3F));
            *p++ = (char) (0x80 | (c & 0x3F));
        } else {
            *p++ = (char) (0xF0 | (c >> 18));
            *p++ = (char) (0x80 | ((c >> 12) & 0x3F));
            *p++ = (char) (0x80 | ((c >> 6) & 0x3F));
            *p++ = (char) (0x80 | (c & 0x3F));
        }
    }
    *p = '\0';
    return out;
}

void *CreatePrinterInfoA(const char *printerName) { return createHandle(printerName); }
void DestroyPrinterInfo(void *printerInfo) { destroyHandle(printerInfo); }
int PrinterInfo_CurrentActivity(void *printerInfo) { return activity(printerInfo); }
int PrinterInfo_PrinterError(void *printerInfo) { (void) printerInfo; return ErrorSuccess; }

int PrinterInfo_StationStatus(void *printerInfo, int stationId) {
    if (!present(printerInfo)) return StatusNotSupported;
    return stationId == cardStation ? StatusCardPresent : StatusCardNotPresent;
}

void *CreateMovementA(const char *connectionString) { return createHandle(connectionString); }
void DestroyMovement(void *movement) { destroyHandle(movement); }

int Movement_MoveTo(void *movement, int station, int layer) {
    (void) layer;
    if (!present(movement)) return 0;
    cardStation = station;
    return 1;
}

void *CreatePrintJobA(const char *connectionString) { return createHandle(connectionString); }
void DestroyPrintJob(void *printJob) { destroyHandle(printJob); }
int PrintJob_SetCoercivity(void *printJob, int coercivity) { (void) printJob; (void) coercivity; return 1; }

int PrintJob_AddPrintImageElementA(void *printJob, const void *fileNameOrData, int useFileName, int x, int y, int face) {
    (void) printJob;
    printLine("image file=%s x=%d y=%d face=%d", useFileName ? (const char *) fileNameOrData : "(data)", x, y, face);
    return 1;
}

int PrintJob_AddPrintTextElementA(void *printJob, const char *text, int x, int y, int face, const char *font,
                                  int style, int size, int color) {
    (void) printJob;
    printLine("text \"%s\" x=%d y=%d face=%d font=%s style=%d size=%d color=%d", text ? text : "", x, y, face,
              font ? font : "", style, size, color);
    return 1;
}

int PrintJob_AddPrintTextElementW(void *printJob, const wchar_t *text, int x, int y, int face, const wchar_t *font,
                                  int style, int size, int color) {
    char *utf8Text = utf8(text), *utf8Font = utf8(font);
    int result = PrintJob_AddPrintTextElementA(printJob, utf8Text, x, y, face, utf8Font, style, size, color);
    free(utf8Text);
    free(utf8Font);
    return result;
}

int PrintJob_AddPrintMagElementA(void *printJob, const char *track, int trackNumber) {
    (void) printJob;
    printLine("track %d %s", trackNumber, track ? track : "");
    return 1;
}

int PrintJob_DoComboJobA(void *printJob, const char *connectString1, const char *connectString2) {
    (void) printJob;
    printLine("combo job %s %s", connectString1 ? connectString1 : "", connectString2 ? connectString2 : "");
    return 1;
}

int PrintJob_FinishDoc(void *printJob) {
    cardStation = -1;
    return activity(printJob);
}
