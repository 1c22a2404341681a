package app.jobs

/**
 * Another of the operator's jobs is ongoing, so this one can't start or resume; the message is the
 * server's.
 */
class JobOngoingException(message: String?) : Exception(message)
