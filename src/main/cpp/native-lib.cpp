#include <jni.h>

extern "C" JNIEXPORT jstring JNICALL
Java_com_veldetra_nativelib_native_1lib_stringFromJNI(JNIEnv *env, jclass) {
    return env->NewStringUTF("Hello from C++");
}
