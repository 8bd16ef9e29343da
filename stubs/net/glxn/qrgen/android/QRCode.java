// Stand-in for net.glxn.qrgen.android.QRCode (QRGen's Android module, not served by any registry
// here; QRGen core and ZXing core are real). It encodes text with ZXing and draws the matrix into
// an android.graphics.Bitmap, black modules on white.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QRCode extends AbstractQRCode {

    private static final String FAILED = "Failed to create QR image from text";

    private final String text;

    protected QRCode(String text) {
        this.text = text;
        qrWriter = new QRCodeWriter();
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    @Override
    public QRCode withSize(int width, int height) {
        super.withSize(width, height);
        return this;
    }

    /** The QR code as a bitmap of the set size (the matrix includes ZXing's quiet zone). */
    public Bitmap bitmap() {
        try {
            return toBitmap(createMatrix(text));
        } catch (WriterException e) {
            throw new QRGenerationException(FAILED, e);
        }
    }

    @Override
    public File file() {
        try {
            return writeTo(createTempFile());
        } catch (IOException e) {
            throw new QRGenerationException(FAILED, e);
        }
    }

    @Override
    public File file(String name) {
        try {
            return writeTo(createTempFile(name));
        } catch (IOException e) {
            throw new QRGenerationException(FAILED, e);
        }
    }

    @Override
    protected void writeToStream(OutputStream stream) throws IOException, WriterException {
        Bitmap.CompressFormat format;
        if (imageType == ImageType.PNG) {
            format = Bitmap.CompressFormat.PNG;
        } else if (imageType == ImageType.JPG) {
            format = Bitmap.CompressFormat.JPEG;
        } else {
            // Android's Bitmap writes neither GIF nor BMP.
            throw new IOException("Image type not supported on Android: " + imageType);
        }
        toBitmap(createMatrix(text)).compress(format, 100, stream);
    }

    private File writeTo(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            writeToStream(out);
        } catch (WriterException e) {
            throw new QRGenerationException(FAILED, e);
        }
        return file;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each set module is always black and each unset one white in this stub, whereas
                // the QRGen Android QRCode also offers withColor to choose both colours.
                pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
