/*
 * Fetches images by file name from a remote repository whose base URL is read from the
 * images.properties resource, saving each into a directory and reusing a file already there. It
 * also copies a resource from an OSGi bundle, found through the Eclipse Platform, into a fresh
 * temporary file so callers get a file-system Path.
 */
package pl.edu.agh.seeker.common;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.edu.agh.seeker.exception.FileseekerException;

public final class ImageUtils
{
    private static final Logger log = LoggerFactory.getLogger(ImageUtils.class);

    private ImageUtils()
    {
    }

    public static String downloadImage(String name) throws IOException
    {
        return downloadImage(name, temporaryDirectory());
    }

    public static String downloadImage(String name, String destination) throws IOException
    {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(destination);

        final Properties properties = new Properties();
        IOUtils.withResource(IOUtils.class.getClassLoader(), "images.properties", (resource) -> {
            try
            {
                properties.load(resource);
            }
            catch (IOException e)
            {
                // Consumer cannot throw IOException, so load errors leave as FileseekerException
                // rather than the declared IOException.
                throw new FileseekerException(e);
            }
        });

        String imageRepoUrl = properties.getProperty("image_repo.url");
        // A base B and name a.png give the URL B/a.png and the target destination/a.png.
        String pathToImage = imageRepoUrl + '/' + name;
        Path destinationPath = Paths.get(destination, name);

        // An existing file is kept as is and never refreshed, so a second call with the same name
        // makes no network request.
        if (!destinationPath.toFile().exists())
        {
            log.debug("Downloading {} to {}.", pathToImage, destinationPath);
            URL url = new URL(pathToImage);
            try (InputStream input = url.openStream())
            {
                Files.copy(input, destinationPath, StandardCopyOption.REPLACE_EXISTING);
            }
        }

        return destinationPath.toString();
    }

    public static String temporaryDirectory()
    {
        return System.getProperty("java.io.tmpdir");
    }

    /**
     * Load resource to {@link Path}, by copying the given file from bundle to temporary file
     */
    public static Path resourceToPath(String bundleName, String resource) throws IOException
    {
        Preconditions.checkNotNull(bundleName);
        Preconditions.checkNotNull(resource);

        try (InputStream is = Platform.getBundle(bundleName).getResource(resource).openStream())
        {
            // createTempFile uses the resource name as prefix, which must have at least three
            // characters, and adds a random part, so each call makes a new file.
            File tmpFile = File.createTempFile(resource, ".tmp");
            log.debug("Copying {} to {}.", is, tmpFile);
            Files.copy(is, tmpFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return tmpFile.toPath();
        }
    }

}
