/*
 * Checks ExplorerItemReport: values() hands out a snapshot unaffected by later additions, and id,
 * path, values, search hits and NER entries survive Java serialization.
 */
package pl.edu.agh.seeker.common.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExplorerItemReportTest
{
    @Test
    void survivesSerializationAndHandsOutSnapshots() throws Exception
    {
        ExplorerItemReport report = new ExplorerItemReport();
        report.setId(7);
        report.setPath("/home/file.txt");
        report.addValue("value");
        report.addSearch("hit");
        report.addNer(new NerReport("ner_email", "a@b.pl", 2));
        // Taken before the next addValue, to prove the returned list does not follow later
        // changes.
        List<String> values = report.values();
        report.addValue("later");
        assertEquals(List.of("value"), values);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(report);
        }
        ExplorerItemReport read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            read = (ExplorerItemReport) in.readObject();
        }

        assertEquals(7, read.id());
        assertEquals("/home/file.txt", read.path());
        // The serialized report includes the value added after the snapshot was taken.
        assertEquals(List.of("value", "later"), read.values());
        assertEquals(List.of("hit"), read.search());
        // The NER entry comes back with its category, value and occurrence count.
        NerReport ner = read.ner().get(0);
        assertEquals("ner_email", ner.category());
        assertEquals("a@b.pl", ner.value());
        assertEquals(2, ner.occurrence());
    }
}
