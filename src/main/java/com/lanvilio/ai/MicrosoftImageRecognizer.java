package com.lanvilio.ai;

import android.app.Activity;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Sends an image file's raw bytes to a vision endpoint and reports the reply, parsed into tags,
 * caption and confidence, through GotResponse.
 */
@DesignerComponent(version = 1,
        description = "Non-visible component that provides access to the Microsoft Computer Vision API." +
                      " Please refer to the <a href=\"https://www.microsoft.com/cognitive-services/\">" +
                      "Microsoft Cognitive Services</a> for more information.",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://assets.example/extensions/MicrosoftImageRecognizer.png")

@SimpleObject(external = true)

@UsesLibraries(libraries = "httpcore-4.3.2.jar,httpmime-4.3.4.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET")

public class MicrosoftImageRecognizer extends AndroidNonvisibleComponent implements Component {

    protected String subscriptionKey = "";
    protected String defaultSubscriptionKey = "";
    protected String microsoftVisionAPIUrl = "";
    /**
     * Used whenever serverUrl is empty or still holds the designer default "DEFAULT".
     */
    protected String defaultMicrosoftVisionAPIUrl = "https://api.projectoxford.ai/vision/v1.0/describe";
    protected Activity activity;

    /**
     * Creates a new MicrosoftImageRecognizer component.
     *
     * @param container Containing component (should be a Form)
     */
    public MicrosoftImageRecognizer(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
    }

    /**
     * Subscription key to gain access to the Computer Vision API
     */
    @DesignerProperty(defaultValue = "", editorType = "string")
    @SimpleProperty
    public void subscriptionKey(String key) {
        subscriptionKey = key;
    }

    /**
     * Subscription Key property getter method
     *
     * @return subscription key property
     */
    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
            description = "The subscripition key for the Microsoft Computer Vision API.")
    public String subscriptionKey() {
        return subscriptionKey;
    }

    /**
     * Link to the Microsoft API server
     */
    @DesignerProperty(defaultValue = "DEFAULT", editorType = "string")
    @SimpleProperty
    public void serverUrl(String url) {
        // "DEFAULT", the designer value, is not stored as a real URL choice; postImageFile swaps
        // it for the default endpoint.
        microsoftVisionAPIUrl = url;
    }

    /**
     * Url property getter method.
     *
     * @return  url property
     */
    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
            description = "The server url for the Microsoft Computer Vision API.")
    public String serverUrl() {
        return microsoftVisionAPIUrl;
    }


    /*
     * HTTP Post function
     */
    @SimpleFunction(description = "Performs an HTTP POST request using the Url property.")
    public void postImage(final String path) {
        // Network and file I/O run off the UI thread. Failures surface as the form's ErrorOccurred
        // event with function name "PostFile".
        AsynchUtil.runAsynchronously(new Runnable() {
            @Override
            public void run() {
                try {
                    postImageFile(path);
                } catch (FileUtil.FileException e) {
                    // File errors carry their own message number; every other exception, including
                    // network and parse failures, reports the fixed number 1104.
                    form.dispatchErrorOccurredEvent(MicrosoftImageRecognizer.this, "PostFile",
                            e.getErrorMessageNumber());
                } catch (Exception e) {
                    form.dispatchErrorOccurredEvent(MicrosoftImageRecognizer.this, "PostFile",
                            1104);
                }
            }
        });
    }
    private void postImageFile(String picPath) throws IOException {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost request;

        // A null path is turned into an empty string before it reaches MediaUtil.openMedia.
        if (picPath == null) {
            picPath = "";
        }

        /*
         * Use the configured server unless it is empty or left at "DEFAULT"
         */
        if (serverUrl().equals("") || serverUrl().equals("DEFAULT")) {
            request = new HttpPost(defaultMicrosoftVisionAPIUrl);
        } else {
            request = new HttpPost(microsoftVisionAPIUrl);
        }

        /*
        * Set the subscription key header
        */
        if (subscriptionKey().equals("") || subscriptionKey().equals("DEFAULT")) {
            request.setHeader("Ocp-Apim-Subscription-Key", defaultSubscriptionKey);
        } else {
            request.setHeader("Ocp-Apim-Subscription-Key", subscriptionKey);
        }

        /*
         * Read the image data into the request body
         */
        BufferedInputStream is = new BufferedInputStream(MediaUtil.openMedia(form, picPath));
        // The stream is read to its end: available() need not count the whole image.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int count; (count = is.read(buffer)) != -1; ) {
            image.write(buffer, 0, count);
        }
        byte[] data = image.toByteArray();
        is.close();
        ByteArrayEntity entity = new ByteArrayEntity(data);
        // The body is the raw image bytes, not a multipart form.
        entity.setContentType("application/octet-stream");
        request.setEntity(entity);

        HttpResponse response = httpclient.execute(request);
        // Square brackets are stripped from the whole body before parsing. GotResponse's
        // responseContent therefore also lacks them.
        final String responseContent = EntityUtils.toString(response.getEntity()).replace("[", "").replace("]","");
        final int responseCode = response.getStatusLine().getStatusCode();
        // The reply has been read in full; this call's client releases its connections.
        httpclient.getConnectionManager().shutdown();

        /*
         * Extract the tags, the caption and its confidence from the response
         */
        String tempResult = "???";
        final String tempDescription;
        final double tempConfidenceValue;

        if (responseCode == 200) {
            // Text before "requestId" is split once at the caption's key text":, so a tag or a
            // caption holding the word text stays whole; the first piece yields tags and the
            // second yields caption and confidence. If the key is absent, index 1 throws and is
            // reported as error 1104.
            String[] responseContentFirstParse = responseContent.split("requestId");
            String[] responseContentSecondParse = responseContentFirstParse[0].split("text\":", 2);
            tempResult = responseContentSecondParse[0].replace(",\"captions\":{\"", "")
                    .replace("{\"description\":{\"tags\":", "").replace("\"", "");


            // For a body such as {"description":{"tags":"dog","captions":{"text":"a
            // dog","confidence":0.9}},"requestId"…, this piece is "a dog","confidence":0.9}},"
            // and splits at ","confidence": into the caption and the number, so a comma in the
            // caption stays in it.
            String[] finalJSParse = responseContentSecondParse[1].replace("}", "")
                    .split("\",\"confidence\":", 2);
            tempDescription = finalJSParse[0].replace("\"", "");
            // A non-numeric value throws NumberFormatException, which is reported through
            // ErrorOccurred.
            tempConfidenceValue = Double.parseDouble(finalJSParse[1].split(",")[0]);
        } else {
            tempDescription = "???";
            tempConfidenceValue = 0;
        }


        // tempResult is reassigned above, so this effectively final copy is what the Runnable can
        // capture.
        final String tempResultFinal  = tempResult;

        // The event is raised on the UI thread, where the app's event handlers run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GotResponse(responseCode, responseContent, tempResultFinal, tempDescription, tempConfidenceValue);
            }
        });
    }

    /**
     * Indicates that a Web request has been completed.
     *
     * @param responseCode HTTP response code (e.g. 200 indicates success)
     * @param responseContent HTTP response content
     */
    @SimpleEvent
    public void GotResponse(int responseCode, String responseContent, String tags,
                        String description, double confidence) {
        EventDispatcher.dispatchEvent(this, "GotResponse", responseCode, responseContent, tags,
                description, confidence);
    }
}
