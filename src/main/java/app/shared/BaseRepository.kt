package app.shared

/**
 * Base of the repositories: each wraps one API interface in flows (app/cache/flow) whose failures reach the view
 * models as application errors ([ErrorMapper]).
 */
abstract class BaseRepository
