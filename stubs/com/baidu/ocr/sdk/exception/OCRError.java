// Stand-in for Baidu OCR's OCRError: the service's error code and message.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /**
     * The code is kept only in the message; the SDK's OCRError also offers getErrorCode().
     */
    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
