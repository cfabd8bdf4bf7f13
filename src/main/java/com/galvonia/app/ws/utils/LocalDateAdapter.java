/*
 * Converts threetenbp LocalDate values to and from Gson JSON strings in ISO form: a four-digit
 * year, two-digit month and two-digit day joined by dashes.
 */
package com.galvonia.app.ws.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateAdapter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    @Override
    public JsonElement serialize(LocalDate date, java.lang.reflect.Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(date.format(DateTimeFormatter.ISO_LOCAL_DATE));
    }

    @Override
    public LocalDate deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // LocalDate.parse uses the same ISO format; a non-primitive element fails in
        // getAsJsonPrimitive, and a badly formed string throws DateTimeParseException rather than
        // JsonParseException.
        return LocalDate.parse(jsonElement.getAsJsonPrimitive().getAsString());
    }
}
