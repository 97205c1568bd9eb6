/*
 * Checks how JsonUtils flattens JSON into text and when it splits an element into a stream.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

class JsonUtilsTest
{
    private static final String NL = StringConstants.NEW_LINE;

    @Test
    void flattensElementsToText()
    {
        JsonElement json = JsonParser.parseString("[1, \"a\", {\"k\": \"v\", \"n\": null}, null]");

        // Nulls contribute no text, only separators, so the expected string ends with four
        // newlines after v.
        assertEquals("1" + NL + "a" + NL + "v" + NL + NL + NL + NL, JsonUtils.jsonElementAsString(json));
        assertEquals("text", JsonUtils.jsonElementAsString(JsonParser.parseString("\"text\"")));
        assertEquals("", JsonUtils.jsonElementAsString(JsonNull.INSTANCE));
    }

    @Test
    void unwindsOnlyArrays()
    {
        // Only the top-level array is split: [1, [2, 3]] gives two elements with the nested array
        // kept whole, and any non-array gives a one-element stream.
        assertEquals(2, JsonUtils.unwindJsonArrayIfNecessary(JsonParser.parseString("[1, [2, 3]]")).count());
        assertEquals(1, JsonUtils.unwindJsonArrayIfNecessary(JsonParser.parseString("{\"k\": [1, 2]}")).count());
        assertEquals(1, JsonUtils.unwindJsonArrayIfNecessary(JsonNull.INSTANCE).count());
    }
}
