/*
 * Stands in for the app's native perf-test logger library ("perftestlogger"), the native side of
 * com.facebook.perftestutils.logger.BufferedPerfTestLogger.
 *
 * Keeps a bounded buffer of log records in memory. log(...) appends a record and returns false
 * when the buffer is full (the record is dropped and counted as an overflow); flush(processor)
 * hands every record, oldest first, to LogProcessor.process(...) and empties the buffer; clear()
 * empties the buffer and resets the overflow count; resizeBuffer(size) sets the capacity.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>

#define DEFAULT_CAPACITY 1000

typedef struct {
    jobject tag;
    jobject key;
    jobject info;
    jobject debugInfo;
    jlong startTime;
    jlong endTime;
    jobject extra;
} Record;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Record *records;
static int capacity = DEFAULT_CAPACITY;
static int count;
static int overflow;

static jobject ref(JNIEnv *env, jstring s)
{
    return s == NULL ? NULL : (*env)->NewGlobalRef(env, s);
}

static void release(JNIEnv *env, Record *r)
{
    if (r->tag) (*env)->DeleteGlobalRef(env, r->tag);
    if (r->key) (*env)->DeleteGlobalRef(env, r->key);
    if (r->info) (*env)->DeleteGlobalRef(env, r->info);
    if (r->debugInfo) (*env)->DeleteGlobalRef(env, r->debugInfo);
    if (r->extra) (*env)->DeleteGlobalRef(env, r->extra);
}

static jboolean append(JNIEnv *env, jstring tag, jstring key, jstring info, jstring debugInfo,
                       jlong startTime, jlong endTime, jstring extra)
{
    jboolean added = JNI_FALSE;
    pthread_mutex_lock(&lock);
    if (count < capacity) {
        if (records == NULL) {
            records = malloc(sizeof(Record) * capacity);
        }
        Record *r = &records[count++];
        r->tag = ref(env, tag);
        r->key = ref(env, key);
        r->info = ref(env, info);
        r->debugInfo = ref(env, debugInfo);
        r->startTime = startTime;
        r->endTime = endTime;
        r->extra = ref(env, extra);
        added = JNI_TRUE;
    } else {
        overflow++;
    }
    pthread_mutex_unlock(&lock);
    return added;
}

JNIEXPORT void JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_clear(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&lock);
    for (int i = 0; i < count; i++) {
        release(env, &records[i]);
    }
    count = 0;
    overflow = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_checkOverflow(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&lock);
    jint n = overflow;
    pthread_mutex_unlock(&lock);
    return n;
}

/* Records that no longer fit in the new size are dropped and counted as overflow. */
JNIEXPORT void JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_resizeBuffer(JNIEnv *env, jclass cls,
                                                                           jint size)
{
    pthread_mutex_lock(&lock);
    for (int i = size; i < count; i++) {
        release(env, &records[i]);
        overflow++;
    }
    if (count > size) {
        count = size;
    }
    capacity = size;
    if (records != NULL) {
        records = realloc(records, sizeof(Record) * (size > 0 ? size : 1));
    }
    pthread_mutex_unlock(&lock);
}

/* The records are taken out of the buffer first, so the processor may log again while it runs. */
JNIEXPORT void JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_flush(JNIEnv *env, jclass cls,
                                                                    jobject processor)
{
    pthread_mutex_lock(&lock);
    Record *taken = records;
    int n = count;
    records = NULL;
    count = 0;
    pthread_mutex_unlock(&lock);

    jmethodID process = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, processor), "process",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJLjava/lang/String;)V");
    for (int i = 0; i < n; i++) {
        Record *r = &taken[i];
        if (!(*env)->ExceptionCheck(env)) {
            (*env)->CallVoidMethod(env, processor, process, r->tag, r->key, r->info, r->debugInfo,
                                   r->startTime, r->endTime, r->extra);
        }
        release(env, r);
    }
    free(taken);
}

JNIEXPORT jboolean JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_log__Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2JJLjava_lang_String_2(
    JNIEnv *env, jclass cls, jstring tag, jstring key, jstring info, jstring debugInfo,
    jlong startTime, jlong endTime, jstring extra)
{
    return append(env, tag, key, info, debugInfo, startTime, endTime, extra);
}

JNIEXPORT jboolean JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_log__Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2JJ(
    JNIEnv *env, jclass cls, jstring tag, jstring key, jstring info, jstring debugInfo,
    jlong startTime, jlong endTime)
{
    return append(env, tag, key, info, debugInfo, startTime, endTime, NULL);
}

JNIEXPORT jboolean JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_log__Ljava_lang_String_2Ljava_lang_String_2JJ(
    JNIEnv *env, jclass cls, jstring tag, jstring key, jlong startTime, jlong endTime)
{
    return append(env, tag, key, NULL, NULL, startTime, endTime, NULL);
}

JNIEXPORT jboolean JNICALL
Java_com_facebook_perftestutils_logger_BufferedPerfTestLogger_log__Ljava_lang_String_2Ljava_lang_String_2(
    JNIEnv *env, jclass cls, jstring tag, jstring key)
{
    return append(env, tag, key, NULL, NULL, 0, 0, NULL);
}
