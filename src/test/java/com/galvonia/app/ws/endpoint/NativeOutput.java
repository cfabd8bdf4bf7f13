/*
 * Points the process's native standard output, descriptor 1, at a file while an action runs, using
 * the C library's dup, creat and dup2 through JNA, then restores it and returns the file's text.
 * Output from native code bypasses System.out, so swapping that stream would not catch it.
 */
package com.galvonia.app.ws.endpoint;

import com.sun.jna.Library;
import com.sun.jna.Native;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Captures what the printer stand-in prints on the native standard output while a command runs.
 */
class NativeOutput {
    private interface LibC extends Library {
        LibC INSTANCE = Native.load("c", LibC.class);

        int creat(String path, int mode);
        int dup(int fd);
        int dup2(int fd, int fd2);
        int close(int fd);
    }

    interface Action {
        void run() throws Exception;
    }

    static String capture(Path file, Action action) throws Exception {
        int saved = LibC.INSTANCE.dup(1);
        int out = LibC.INSTANCE.creat(file.toString(), 0644);
        LibC.INSTANCE.dup2(out, 1);
        try {
            action.run();
        } finally {
            // Restored in finally, so a failing action still gives the console back.
            LibC.INSTANCE.dup2(saved, 1);
            LibC.INSTANCE.close(out);
            LibC.INSTANCE.close(saved);
        }
        return Files.readString(file, StandardCharsets.UTF_8);
    }
}
