/*
 * Checks the IOUtils resource helpers against real files: a temporary folder becomes a
 * class-loader root, resources are streamed to a consumer or a function, missing ones raise
 * IOException, and a zip resource is unpacked into a target folder. The forms without a loader are
 * checked against images.properties on the test classpath.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IOUtilsTest
{
    /**
     * JUnit supplies a fresh temporary directory for each test method, which is why both tests can
     * create a folder named root.
     */
    @TempDir
    Path folder;

    /**
     * Rethrows the checked IOException unchecked so the read can be passed as a lambda or method
     * reference.
     */
    private static byte[] read(InputStream input)
    {
        try
        {
            return input.readAllBytes();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * With a null parent only the bootstrap loader is consulted first, so lookups cannot fall
     * through to the test classpath.
     */
    private URLClassLoader loaderOf(Path root) throws IOException
    {
        return new URLClassLoader(new URL[] { root.toUri().toURL() }, null);
    }

    @Test
    void resourceBytesReachConsumerAndFunction() throws IOException
    {
        Path root = Files.createDirectory(folder.resolve("root"));
        Files.write(root.resolve("data.txt"), "content".getBytes(StandardCharsets.UTF_8));
        AtomicReference<byte[]> consumed = new AtomicReference<>();

        try (URLClassLoader loader = loaderOf(root))
        {
            IOUtils.withResource(loader, "data.txt", (input) -> consumed.set(read(input)));
            assertArrayEquals("content".getBytes(StandardCharsets.UTF_8), consumed.get());
            assertArrayEquals(consumed.get(), IOUtils.withResourceReturning(loader, "data.txt", IOUtilsTest::read));
            // A missing resource must surface as IOException.
            assertThrows(IOException.class, () -> IOUtils.withResource(loader, "missing.txt", (input) -> {}));
        }
        // The forms without a class loader resolve through the caller's own loader.
        String properties = new String(IOUtils.withResourceReturning("images.properties", IOUtilsTest::read), StandardCharsets.UTF_8);
        // The same images.properties, with its image_repo.url key, is what ImageUtilsTest reads.
        assertTrue(properties.contains("image_repo.url"));
        assertThrows(IOException.class, () -> IOUtils.withResourceReturning("missing.txt", IOUtilsTest::read));
    }

    @Test
    void extractsEveryZipEntry() throws IOException
    {
        Path root = Files.createDirectory(folder.resolve("root"));
        try (OutputStream file = Files.newOutputStream(root.resolve("images.zip"));
             ZipOutputStream zip = new ZipOutputStream(file))
        {
            // Top-level files, an explicit directory entry, a file inside it, and a file whose
            // folder has no entry of its own, so extraction has to create that folder itself.
            for (String name : new String[] { "one.png", "two.png", "dir/", "dir/three.png", "other/four.png" })
            {
                zip.putNextEntry(new ZipEntry(name));
                // Directory entries carry no data; each file's content is its own entry name,
                // which keeps the checks below self-describing.
                if (!name.endsWith("/"))
                {
                    zip.write(name.getBytes(StandardCharsets.UTF_8));
                }
                zip.closeEntry();
            }
        }
        Path target = Files.createDirectory(folder.resolve("target"));

        try (URLClassLoader loader = loaderOf(root))
        {
            // The loader is closed once extraction returns, so the assertions read only from the
            // target folder.
            IOUtils.extractZipToTempFolder(loader, "images.zip", target);
        }

        assertArrayEquals("one.png".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.resolve("one.png")));
        assertArrayEquals("two.png".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.resolve("two.png")));
        assertArrayEquals("dir/three.png".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.resolve("dir/three.png")));
        assertArrayEquals("other/four.png".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.resolve("other/four.png")));
    }
}
