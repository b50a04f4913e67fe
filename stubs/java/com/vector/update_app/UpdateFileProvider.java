// Stand-in for update-app's FileProvider (com.vector.update_app, no registry here serves it): its own provider class,
// so that the app's manifest can declare it beside other FileProviders (authority <package>.fileProvider).
package com.vector.update_app;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
