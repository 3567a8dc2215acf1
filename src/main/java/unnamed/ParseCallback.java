/*
 * Result interface for ParseJob, whose posts reach it only while the job is not cancelled.
 */
package unnamed;

import java.util.Map;

/** Hears how a parse job ended (on the main thread): the play url found, by which parser, with its headers; or failure. */
public interface ParseCallback {

    void onParseSuccess(String url, String from, Map headers);

    void onParseError();
}
