#include <jni.h>
#include <cstdlib>
extern "C" JNIEXPORT jstring JNICALL
Java_com_veldetra_nativelib_native_1lib_stringFromJNI(JNIEnv *env, jclass) {
    return env->NewStringUTF("Hello from C++");
}
// Half-width in bins over which one peak spreads, by sensor type.
static int halfWidth(int sensor_type) { return sensor_type == 1 ? 4 : sensor_type == 2 ? 8 : 2; }
static int highestBin(const float *score) {
    int top = 0;
    for (int j = 1; j < 256; j++) if (score[j] > score[top]) top = j;
    return top;
}
extern "C" JNIEXPORT jfloat JNICALL
Java_com_veldetra_nativelib_native_1lib_loadImage(JNIEnv *env, jclass, jint sensor_type, jobjectArray peak_list,
        jfloatArray score_filtered, jint max_peak_count) {
    int w = halfWidth(sensor_type);
    jclass peak_class = env->FindClass("com/veldetra/nativelib/native_lib$peak_struct");
    jfieldID index_id = env->GetFieldID(peak_class, "index", "I"), amplitude_id = env->GetFieldID(peak_class, "amplitude", "F");
    float score[256] = {};
    for (int p = 0; p < max_peak_count; p++) {
        jobject peak = env->GetObjectArrayElement(peak_list, p);
        int index = env->GetIntField(peak, index_id);
        float amplitude = env->GetFloatField(peak, amplitude_id);
        for (int j = index - w; j <= index + w; j++)
            if (j >= 0 && j < 256) score[j] += amplitude * (w + 1 - abs(j - index)) / (w + 1);
    }
    env->SetFloatArrayRegion(score_filtered, 0, 256, score);
    return highestBin(score);
}
extern "C" JNIEXPORT jfloat JNICALL
Java_com_veldetra_nativelib_native_1lib_getQ(JNIEnv *env, jclass, jint sensor_type, jfloatArray score_filtered) {
    int w = halfWidth(sensor_type), top;
    float score[256], total = 0, near = 0;
    env->GetFloatArrayRegion(score_filtered, 0, 256, score);
    top = highestBin(score);
    for (int j = 0; j < 256; j++) total += score[j], near += abs(j - top) <= w ? score[j] : 0;
    return total == 0 ? 0 : near / total;
}
