package com.galvonia.app.ws.model;

/**
 * One error text of a WriteResponse.
 */
public class WriteError {
    private String error;

    public WriteError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
