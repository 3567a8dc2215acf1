/*
 * Builds a FileOrUriLoader for the configured model class, giving it the context plus the loaders
 * the hub finds for File input and for Uri input.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileLoaderFactory implements LoaderFactory {
    public final Context context;
    public final Class modelClass;
    @Override
    public final DataLoader build(ServiceHub multiLoaderFactory) {
        return new FileOrUriLoader(this.context, multiLoaderFactory.findLoaders(File.class, this.modelClass), multiLoaderFactory.findLoaders(Uri.class, this.modelClass), this.modelClass);
    }

    public FileLoaderFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }


}
