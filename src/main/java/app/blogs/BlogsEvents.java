/*
 * Declares an empty public interface with no methods or constants.
 */
package app.blogs;

public interface BlogsEvents {}
