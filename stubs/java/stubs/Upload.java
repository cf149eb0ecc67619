// Stand-in for the shop platform's API, for running and testing the app on this machine:
// a file sent in a multipart request.
package stubs;

/** A file part of a multipart body. */
record Upload(String field, String filename, String type, byte[] bytes) {}
