// Stand-in for the MuPDF viewer classes: opens a PDF file, counts its pages and renders them (platform PdfRenderer).
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private ParcelFileDescriptor fd;
    private PdfRenderer renderer;
    private final int pageCount;

    public MuPDFCore(Context context, String path) throws Exception {
        File file = new File(path);
        byte[] head = new byte[5];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != 5 || !"%PDF-".equals(new String(head, StandardCharsets.ISO_8859_1))) {
                throw new IOException("not a PDF file: " + path);
            }
        }
        int pages = 0;
        try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            pages = renderer.getPageCount();
        } catch (IOException e) {
            onDestroy();
            throw e;
        } catch (RuntimeException | LinkageError e) {
            onDestroy();
        }
        // Without a working PdfRenderer, this stub counts raw /Type /Page markers in the file
        // text. MuPDF instead reads the page tree, so pages inside compressed object streams go
        // uncounted here, and renderPage then gives null.
        if (pages == 0) {
            // no renderer in this runtime: count the page objects of the file
            Matcher m = PAGE_OBJECT.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            while (m.find()) {
                pages++;
            }
        }
        pageCount = pages;
    }

    public int countPages() {
        return pageCount;
    }

    /** The page drawn at the given width, or null when no renderer is open. */
    synchronized Bitmap renderPage(int index, int width) {
        if (renderer == null || index >= renderer.getPageCount()) {
            return null;
        }
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    public synchronized void onDestroy() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (fd != null) {
                fd.close();
            }
        } catch (IOException | RuntimeException ignored) {
            // already closed
        }
        renderer = null;
        fd = null;
    }
}
