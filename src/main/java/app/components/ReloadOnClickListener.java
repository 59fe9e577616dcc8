/*
 * Click handler that reopens the layout view's current 3D asset, passing true as the last
 * argument, when the view has a non-empty asset id and a model.
 */
package app.components;

import android.view.View;

import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.google.common.base.Strings;

public final class ReloadOnClickListener implements View.OnClickListener {
        public final GLTFSceneLayoutView layoutView;

        public ReloadOnClickListener(GLTFSceneLayoutView layoutView) {
            this.layoutView = layoutView;
        }

        @Override
        public final void onClick(View view) {
            GLTFSceneLayoutView hj = this.layoutView;
            // A click does nothing when the asset id is null or empty or when no model is set.
            if(!Strings.isNullOrEmpty(hj.assetId)){
                GraphQLObjectWithAsset3D model = hj.model;
                if(model != null){
                    GLTFSceneLayoutView.openAsset(hj, model, hj.clickSource, true);
                }
            }
        }
    }
