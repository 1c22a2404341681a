package platform

/**
 * The platform a job's car is run on. Nothing in the app sets or reads one yet, so it holds nothing;
 * JobDetailModel keeps it null.
 */
class PlatformType
