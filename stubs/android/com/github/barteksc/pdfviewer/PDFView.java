// Stands in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, whose pdfium renderer
// is native Android code that does not load on the JVM). It renders no pages: it shows which
// PDF was given and how many pages it has.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A view for a PDF file: fromFile(file).load() reads the file and shows, in a child TextView,
 * its name and page count (the file's "/Type /Page" objects), or that it can't be opened.
 */
public class PDFView extends FrameLayout {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final TextView textView;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.DKGRAY);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Pages of a PDF's text: its "/Type /Page" objects. */
    private static int countPages(String pdf) {
        int pages = 0;
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            pages++;
        }
        return pages;
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            pageCount = 0;
            String name = file.getName();
            try {
                String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!pdf.startsWith("%PDF-")) {
                    textView.setText(name + "\n不是 PDF 文件");
                    return;
                }
                pageCount = countPages(pdf);
                textView.setText(name + "\nPDF · 共 " + pageCount + " 页");
            } catch (IOException e) {
                textView.setText(name + "\n无法打开文件");
            }
        }
    }
}
