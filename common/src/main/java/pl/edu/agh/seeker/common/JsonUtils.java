/*
 * Flattens a Gson element tree into text holding only primitive values, and turns an element into
 * a stream of elements, unwinding one array level.
 */
package pl.edu.agh.seeker.common;

import com.google.gson.JsonElement;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class JsonUtils
{
    public static String jsonElementAsString(JsonElement element)
    {
        StringBuilder builder = new StringBuilder();
        addJsonElementToStringBuilder(element, builder);
        return builder.toString();
    }

    /**
     * A primitive appends its string form with a quote at either end removed; arrays and objects
     * append each child followed by NEW_LINE, dropping object keys. So an object with a=1 and
     * b=[2,3] yields 1, 2 and 3 each followed by NEW_LINE, then one more NEW_LINE for b. JSON null
     * appends nothing.
     */
    public static void addJsonElementToStringBuilder(JsonElement element, StringBuilder builder)
    {
        if (element.isJsonPrimitive())
        {
            builder.append(
                    element.getAsString()
                           .replaceAll("^\"|\"$", "")
            );
        }
        else if (element.isJsonArray())
        {
            element.getAsJsonArray()
                   .forEach(e -> {
                               addJsonElementToStringBuilder(e, builder);
                               builder.append(StringConstants.NEW_LINE);
                           }
                   );
        }
        else if (element.isJsonObject())
        {
            element.getAsJsonObject()
                   .entrySet()
                   .forEach(entry -> {
                               addJsonElementToStringBuilder(entry.getValue(), builder);
                               builder.append(StringConstants.NEW_LINE);
                           }
                   );
        }
        else if (!element.isJsonNull())
        {
            throw new IllegalArgumentException("Illegal JSON element type: " + element.getClass());
        }
    }

    public static Stream<JsonElement> unwindJsonArrayIfNecessary(JsonElement jsonElement)
    {
        // Only the top level is unwound; nested arrays stay single elements.
        if (jsonElement.isJsonArray())
        {
            return StreamSupport.stream(jsonElement.getAsJsonArray()
                                                   .spliterator(), false);
        }
        else
        {
            return Stream.of(jsonElement);
        }
    }
}
