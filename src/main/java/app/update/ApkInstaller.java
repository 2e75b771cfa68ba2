package app.update;

import Z0.e_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import c3.w_2;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ApkInstaller extends K2.j_2 implements R2.e_2 {
    public final Activity $activity;
    public final File $file;

    public ApkInstaller(Activity activity, File file, I2.d_2 continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$file = file;
    }

    @Override
    public final I2.d_2 create(Object value, I2.d_2 continuation) {
        return new ApkInstaller(this.$activity, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApkInstaller) create((w_2) scope, (I2.d_2) completion)).invokeSuspend(E2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        J2.a_2 suspended = J2.a_2.COROUTINE_SUSPENDED;
        t3.d_2.W(result);
        UpdateManager updateManager = UpdateManager.INSTANCE;
        e_2 strategy = FileProvider.c(this.$activity, this.$activity.getPackageName() + ".archivos");
        File file = this.$file;
        try {
            String canonicalPath = file.getCanonicalPath();
            S2.k_2.d(canonicalPath, "getCanonicalPath(...)");
            Map.Entry entry = null;
            for (Map.Entry candidate : (Set<Map.Entry>) strategy.b.entrySet()) {
                String path = ((File) candidate.getValue()).getPath();
                if (e_2.a(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
            }
            String rootPath = ((File) entry.getValue()).getPath();
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
            String str = (Uri.encode((String) entry.getKey()) + "/") + Uri.encode(relativePath, "/");
            Uri.Builder encodedPath = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(str);
            S2.k_2.d(encodedPath, "encodedPath(...)");
            Uri uriBuild = encodedPath.build();
            S2.k_2.d(uriBuild, "build(...)");
            Intent intentAddFlags = new Intent("android.intent.action.VIEW").setDataAndType(uriBuild, "application/vnd.android.package-archive").addFlags(268435457);
            S2.k_2.d(intentAddFlags, "addFlags(...)");
            try {
                this.$activity.startActivity(intentAddFlags);
            } catch (Exception unused) {
                UpdateManager.setStatusMessage("Este equipo no permite instalar actualizaciones desde la app. Descárgala en " + ApiConfig.baseUrl + "app");
            }
            return E2.o_2.a;
        } catch (IOException unused) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }
}
