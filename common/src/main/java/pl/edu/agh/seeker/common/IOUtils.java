/*
 * Opens classpath resources and hands a buffered stream to a callback, either for side effects or
 * to compute a result, closing the stream when the callback returns. A missing resource becomes an
 * IOException naming it. The name-only overloads resolve against the class loader of the
 * callback's own class. extractZipToTempFolder builds on withResource, streaming a zipped resource
 * into a directory.
 */
package pl.edu.agh.seeker.common;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class IOUtils
{
    private IOUtils()
    {
    }

    /**
     * The callback gets its own buffered wrapper; closing the outer wrapper when the try ends also
     * closes input.
     */
    private static void consume(InputStream input, Consumer<InputStream> f) throws IOException
    {
        try (BufferedInputStream bis = new BufferedInputStream(input))
        {
            f.accept(new BufferedInputStream(input));
        }
    }

    public static void withResource(ClassLoader classLoader, String name, Consumer<InputStream> f) throws IOException
    {
        InputStream input = classLoader.getResourceAsStream(name);
        if (Objects.isNull(input))
        {
            throw new IOException(String.format("Resource %s not found.", name));
        }

        try (InputStream bis = new BufferedInputStream(input))
        {
            if (Objects.isNull(bis))
            {
                throw new IOException(String.format("Cannot load resource '%s'.", name));
            }
            consume(bis, f);
        }

    }

    public static void withResource(String name, Consumer<InputStream> f) throws IOException
    {
        // For a lambda this is the loader of the class that wrote it, so resource names resolve
        // against that caller's classpath.
        withResource(f.getClass().getClassLoader(), name, f);
    }

    public static <T> T withResourceReturning(
            ClassLoader classLoader,
            String name,
            Function<InputStream, T> f
    ) throws IOException
    {
        InputStream input = classLoader.getResourceAsStream(name);
        if (Objects.isNull(input))
        {
            throw new IOException(String.format("Resource %s not found.", name));
        }

        try (InputStream bis = new BufferedInputStream(input))
        {
            if (Objects.isNull(bis))
            {
                throw new IOException(String.format("Cannot load resource '%s'.", name));
            }

            // The result is returned before the stream closes, so f must read everything it needs
            // inside the call rather than keep the stream.
            return f.apply(new BufferedInputStream(bis));
        }

    }

    public static <T> T withResourceReturning(String name, Function<InputStream, T> f) throws IOException
    {
        return withResourceReturning(f.getClass().getClassLoader(), name, f);
    }

    /**
     * Entries are written under tempDirectory by their stored names, folders created as needed.
     * Files.copy without options throws if a target already exists. I/O errors escape as
     * UncheckedIOException, not IOException.
     */
    public static Path extractZipToTempFolder(ClassLoader classLoader, String resourceName, Path tempDirectory)
            throws IOException
    {
        withResource(classLoader, resourceName, inputStream -> {
            try (ZipInputStream zipInputStream = new ZipInputStream(inputStream))
            {
                ZipEntry zipEntry;
                // getNextEntry positions the stream at the next entry's data, and Files.copy then
                // reads only up to that entry's end.
                while ((zipEntry = zipInputStream.getNextEntry()) != null)
                {
                    Path targetPath = Paths.get(tempDirectory.toAbsolutePath().toString(), zipEntry.getName());
                    if (zipEntry.isDirectory())
                    {
                        Files.createDirectories(targetPath);
                        continue;
                    }
                    // Archives may list a file without a separate entry for its folder, so parent
                    // folders are created here too.
                    Files.createDirectories(targetPath.getParent());
                    Files.copy(zipInputStream, targetPath);
                }
            }
            catch (IOException e)
            {
                // Consumer cannot throw checked exceptions, so the IOException is wrapped.
                throw new UncheckedIOException(e);
            }
        });

        return tempDirectory;
    }
}
