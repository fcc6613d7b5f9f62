package app.scene;

import java.util.ArrayList;

import event.SceneEvent;

/**
 * Tree node that owns an ordered list of children and forwards events to them after handling them
 * itself.
 */
public class GroupNode extends SceneNode {
	public ArrayList<SceneNode> mChildren;
	public GroupNode() {
		mChildren=new ArrayList<>();
	}
	
	// Moves the node over from its current parent, if it has one.
	public void addChild(SceneNode node){
		// The node leaves its old parent without being reset, then is appended here.
		if(node.getParent()!=null){
			((GroupNode) node.getParent()).mChildren.remove(node);
		}
		mChildren.add(node);
		node.setParent(this);
	}
	public void refreshAll(){
		// Guards against a call made while the constructor has not yet set the list.
		if(mChildren==null)return;
		for(int i=0,len1=mChildren.size();i<len1;i++){
			SceneNode node=mChildren.get(i);
			if(node instanceof GroupNode){
				((GroupNode) node).refreshAll();
			}
		}
	}
	public void removeChild(SceneNode node){
		mChildren.remove(node);
		// Removal also resets the node, which for a group clears its whole subtree.
		node.reset();
	}
	@Override
	public void reset() {
		mChildren.clear();
		super.reset();
	}
	@Override
	public void dispatch(SceneEvent event) {
		super.dispatch(event);
		// The size is read once, so children added during dispatch are not visited this round.
		int len=mChildren.size();
		for (int i=0;i<len;i++) {
			 SceneNode node=mChildren.get(i);
			node.dispatch(event);
        }
	}
	public ArrayList<SceneNode> getChildren(){
		return mChildren;
	}
	public void clearChildren() {
		mChildren.clear();
	}
}
