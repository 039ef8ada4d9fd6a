/*
 * Asks the server for a story's book, downloads the PDF into the app cache, and opens
 * `PdfViewActivity` on that file through the "annexPath" extra. The viewer must report three pages
 * for a story made of three parts.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ai.tool.android.modules.activity.PdfViewActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The downloaded book of a story is shown. */
public class PdfViewActivityTest extends AppTestBase {

    @Test
    public void showsTheDownloadedBook() throws Exception {
        String token = loginUser("13900008101");
        long id = newStory(token, "Stars", "One.", "Two.", "Three.");
        // The download endpoint answers with the file URL in its "data" field.
        String url = call("POST", "/app/fairytale/book/download/" + id, token, null).get("data").getAsString();
        // The file is named after the story id inside the cache directory, and its path is passed
        // to the screen.
        File pdf = new File(context().getCacheDir(), id + ".pdf");
        try (InputStream in = new URL(url).openStream()) {
            Files.write(pdf.toPath(), in.readAllBytes());
        }

        PdfViewActivity activity = Robolectric.buildActivity(PdfViewActivity.class,
                new Intent(context(), PdfViewActivity.class).putExtra("annexPath", pdf.getPath())).setup().get();
        PDFView view = activity.findViewById(R.id.pdfView);
        // Three pages are expected for the three-part story made above.
        assertEquals(3, view.getPageCount());
    }
}
