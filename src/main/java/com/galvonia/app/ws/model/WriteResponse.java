/*
 * Holds the command, outcome status, station and error list for one response; the model classes
 * set status to Failed and a one-element error array when the print job rejects an element.
 */
package com.galvonia.app.ws.model;

public class WriteResponse {
    private String command;
    private String status;
    private String station;
    /**
     * Stays null until setErrors is called.
     */
    private WriteError[] errors;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public WriteError[] getErrors() {
        return errors;
    }

    public void setErrors(WriteError[] errors) {
        this.errors = errors;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

}
