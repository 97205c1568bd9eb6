/*
 * Checks ImageUtils against two real back ends. A local HTTP server bound to the host, port and
 * path of image_repo.url lets downloadImage be checked for the written file, the returned path, no
 * second request on a repeat call and IOException on a 404. An OSGi framework with a directory
 * bundle lets resourceToPath be checked for the bundle resource's bytes.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

class ImageUtilsTest
{
    /**
     * Fixed bytes that the server sends and the assertions compare byte for byte.
     */
    private static final byte[] IMAGE = { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2 };

    @TempDir
    Path folder;

    @Test
    void downloadsImageOnceFromTheRepository() throws IOException
    {
        Properties properties = new Properties();
        try (InputStream input = IOUtils.class.getClassLoader().getResourceAsStream("images.properties"))
        {
            properties.load(input);
        }
        URI repository = URI.create(properties.getProperty("image_repo.url"));
        AtomicInteger requests = new AtomicInteger();
        // Binds where the repository URL points, so the code under test reaches this server with
        // no configuration change.
        HttpServer server = HttpServer.create(new InetSocketAddress(repository.getHost(), repository.getPort()), 0);
        // One handler under the repository path counts every request and answers 200 with IMAGE
        // only for logo.png; any other name gets 404.
        server.createContext(repository.getPath() + "/", (exchange) -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals(repository.getPath() + "/logo.png");
            // A length of -1 tells HttpServer there is no response body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? IMAGE.length : -1);
            try (OutputStream body = exchange.getResponseBody())
            {
                body.write(found ? IMAGE : new byte[0]);
            }
        });
        server.start();
        try
        {
            String destination = folder.toString();
            String path = ImageUtils.downloadImage("logo.png", destination);

            assertEquals(folder.resolve("logo.png").toString(), path);
            assertArrayEquals(IMAGE, Files.readAllBytes(Path.of(path)));
            // The repeat call must be served from the existing file, so the request counter stays
            // at 1.
            ImageUtils.downloadImage("logo.png", destination);
            assertEquals(1, requests.get());
            assertThrows(IOException.class, () -> ImageUtils.downloadImage("missing.png", destination));
        }
        finally
        {
            // Zero delay stops the server at once and frees the port even when an assertion
            // failed.
            server.stop(0);
        }
    }

    @Test
    void copiesBundleResourceToFile() throws Exception
    {
        // getParent turns the created META-INF folder back into the bundle root.
        Path bundle = Files.createDirectories(folder.resolve("bundle/META-INF"))
                           .getParent();
        Files.writeString(bundle.resolve("META-INF/MANIFEST.MF"),
                          "Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: seeker.images\n",
                          StandardCharsets.UTF_8);
        Files.write(bundle.resolve("icon.png"), IMAGE);
        // Uses the first FrameworkFactory found by ServiceLoader and keeps its storage inside the
        // temporary folder.
        Framework framework = ServiceLoader.load(FrameworkFactory.class)
                                           .iterator()
                                           .next()
                                           .newFramework(Map.of(Constants.FRAMEWORK_STORAGE, folder.resolve("storage").toString()));
        framework.start();
        try
        {
            // The Eclipse runtime is started on this framework's context before the bundle is
            // installed.
            InternalPlatform.getDefault().start(framework.getBundleContext());
            // A reference: location installs the directory in place instead of copying it.
            framework.getBundleContext().installBundle("reference:" + bundle.toUri()).start();

            assertArrayEquals(IMAGE, Files.readAllBytes(ImageUtils.resourceToPath("seeker.images", "icon.png")));
        }
        finally
        {
            framework.stop();
            // Waits up to 10000 ms for the framework to stop.
            framework.waitForStop(10000);
        }
    }
}
