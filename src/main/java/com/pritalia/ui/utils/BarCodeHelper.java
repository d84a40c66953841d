package com.pritalia.ui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pritalia.helper.Utils;
import com.pritalia.webservice.service.ServiceProxy;

import javax.inject.Inject;

/**
 * The Class BarCodeHelper.
 */
public class BarCodeHelper {

    /** The service proxy. */
    private ServiceProxy mServiceProxy;

    /**
     * Instantiates a new bar code helper.
     *
     * @param serviceProxy the service proxy
     */
    @Inject
    BarCodeHelper(ServiceProxy serviceProxy) {
        this.mServiceProxy = serviceProxy;
    }

    /**
     * Encode code bar as bitmap.
     *
     * @param resources    : the resources
     * @param codeBar      the code bar
     * @param width        the width
     * @param height       the height
     * @return the bitmap encoded
     * @throws WriterException the writer exception
     */
    public Bitmap encodeCodeBarAsBitmap(Resources resources, String codeBar, int width, int height) throws WriterException {
        Bitmap bitmap = null;
        // Width and height arrive in dp and are converted into pixels.
        width = Utils.convertDpToPixels(width, resources);
        height = Utils.convertDpToPixels(height, resources);
        BarcodeEncoder encoder = new BarcodeEncoder();
        try {
            // This encodes the text as PDF417, not as EAN, whatever its content. Input the encoder
            // rejects yields a null bitmap, while a WriterException reaches the caller.
            bitmap = encoder.encodeBitmap(codeBar, BarcodeFormat.PDF_417, width, height);

        }catch(IllegalArgumentException iae){
            bitmap = null;
        }
        return bitmap;
    }

}
