import os,sys,re; sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from lib import *
from layouts import ctor_info,call_args
VDB='androidx.databinding.ViewDataBinding'
def mend(s):
    for old in ['h2.e_2','binding.BindingInflater','bindingcore.BindingInflater','bindings.BindingInflater','databinding.BindingInflater','databinding.ViewDataBinding','binding.BaseViewBinding']:
        s=s.replace(f'import {old};',f'import {VDB};')
    s=re.sub(r'(?<![\w.])(h2\.e_2|bindingcore\.BindingInflater|binding\.BindingInflater|binding\.BaseViewBinding)\b',VDB,s)
    s=re.sub(r'(?<![\w.])(e_2|BindingInflater|BaseViewBinding)\b','ViewDataBinding',s)
    s=s.replace('import androidx.databinding.ViewDataBinding;\n','@@IMP@@',1).replace('import androidx.databinding.ViewDataBinding;\n','').replace('@@IMP@@','import androidx.databinding.ViewDataBinding;\n')
    s=re.sub(r'(?<![\w.])(?:androidx\.databinding\.)?ViewDataBinding\.Q\(','mapBindings(',s)
    s=re.sub(r'(?<![\w.])(?:androidx\.databinding\.)?ViewDataBinding\.L\(','getColorFromResource(',s)
    s=re.sub(r'\bvoid I\(\)','void executeBindings()',s)
    s=re.sub(r'\bboolean M\(\)','boolean hasPendingBindings()',s)
    s=re.sub(r'\bvoid O\(\)','void invalidateAll()',s)
    s=re.sub(r'(?<![\w])((?:this|super)\.)?O\(\)',r'\1invalidateAll()',s)
    s=re.sub(r'(?<![\w])((?:this|super)\.)?R\(\)',r'\1requestRebind()',s)
    s=re.sub(r'(?<![\w])((?:this|super)\.)?I\(\)',r'\1executeBindings()',s)
    s=re.sub(r'(?<![\w])((?:this|super)\.)?T\((\w+)\)',r'\1setRootTag(\2)',s)
    s=re.sub(r'(?<![\w.])setRootView\(','setRootTag(',s)
    s=re.sub(r'(?<![\w.])resolveColor\(','getColorFromResource(',s)
    s=re.sub(r'\.J\(\)','.executePendingBindings()',s)
    s=re.sub(r'\.M\(\)','.hasPendingBindings()',s)
    s=re.sub(r'\.O\(\)','.invalidateAll()',s)
    if re.search(r'(?<![\w.])R\.(id|layout|color|string|dimen|drawable)\.',s) and 'import com.elmerio.R;' not in s:
        s=re.sub(r'^(package [\w.]+;\n)',r'\1\nimport com.elmerio.R;\n',s,count=1,flags=re.M)
    for old in ['bindingadapters.BindingAdapters','binding.BindingAdapters','backgrounds.BindingAdapters','app.adapters.BindingAdapters']:
        s=s.replace(f'import {old};','import adapters.BindingAdapters;')
    for old in ['textbinding.TextBindingAdapters','adapters.TextBindingAdapters','adapter.TextBindingAdapters']:
        s=s.replace(f'import {old};','import text.TextBindingAdapters;')
    s=re.sub(r'(?<![\w.])(?:bindingadapters|binding|backgrounds|app\.adapters)\.BindingAdapters\.','adapters.BindingAdapters.',s)
    s=re.sub(r'(?<![\w.])(?:textbinding|adapters|adapter)\.TextBindingAdapters\.','text.TextBindingAdapters.',s)
    # B.c_2 is the data-binding runtime's ViewStubProxy: its field f is the binding of the inflated stub
    s=s.replace('import B.c_2;','import androidx.databinding.ViewStubProxy;')
    s=re.sub(r'(?<![\w.])(?:B\.)?c_2\b(?=\s+\w+\s*[;,)])','ViewStubProxy',s)
    s=re.sub(r'new\s+B\.c_2\(','new androidx.databinding.ViewStubProxy(',s)
    s=re.sub(r'\b(this\.\w+Panel)\.f\b',r'\1.getBinding()',s)
    # A.d_2 is the data-binding adapters' TextViewBindingAdapter: L(view, text) is setText
    if re.search(r'(?<![\w.])(?:A\.)?d_2\.L\(',s):
        s=s.replace('import A.d_2;','import text.TextBindingAdapters;')
        s=re.sub(r'(?<![\w.])(?:A\.)?d_2\.L\(','text.TextBindingAdapters.setText(' if 'import text.TextBindingAdapters;' not in s else 'TextBindingAdapters.setText(',s)
    s=re.sub(r'\bBindingAdapters\.(setConstraints|applyStyle|setShapeStyle|setShapeBackground|setBackgroundShape|setBackgroundStyle|setBorder)\(','BindingAdapters.setRoundedBackground(',s)
    s=re.sub(r'\bBindingAdapters\.(setCornerRadius|setCornerShape|setPadding|applyElevation)\(','BindingAdapters.setImageCorners(',s)
    s=re.sub(r'(?<![\w.])(?:ViewDataBinding\.)?getColor\((\s*[\w.()]+\s*,\s*\d+\s*)\)',r'getColorFromResource(\1)',s)
    # Java 17: a constructor's first statement is super(...); the mapped views go through this(...) instead
    s=re.sub(r'(public (\w+)\((?:final )?(?:android\.view\.)?View (\w+)\)\s*\{[ \t]*\n)([ \t]*)(?:final )?Object\[\] (\w+) = ([^;]*(?:mapBindings|e_2\.Q)[^;]*);[ \t]*\n(?=\s*super\()',
             lambda m: f'{m.group(1)}{m.group(4)}this({m.group(3)}, {m.group(6)});\n{m.group(4)[:len(m.group(4))//2]}}}\n\n{m.group(4)[:len(m.group(4))//2]}private {m.group(2)}(View {m.group(3)}, Object[] {m.group(5)}) {{\n', s)
    s=re.sub(r'(?<![\w.])c4\.a_2\b','androidx.viewbinding.ViewBinding',s)
    # the included layouts' table is ViewDataBinding's own nested class
    for old in ['layouts.IncludedLayouts','includes.IncludedLayouts','holders.IncludedLayouts','layouts.LayoutIncludes']:
        s=s.replace(f'import {old};','import androidx.databinding.ViewDataBinding.IncludedLayouts;')
    s=re.sub(r'\bLayoutIncludes\b','IncludedLayouts',s)
    # t_3 is the data-binding runtime's link from an included binding to the one that includes it
    s=re.sub(r'\.t_3\b','.containingBinding',s)
    # bindText is the text adapter's setText; BindingAdapters' setText that of a text-with-icon view
    s=re.sub(r'\bTextBindingAdapters\.bindText\(','TextBindingAdapters.setText(',s)
    s=re.sub(r'\bBindingAdapters\.setText\(','BindingAdapters.setIconText(',s)
    # V7.b_2 is that table too, its S(...) setIncludes
    if re.search(r'(?<![\w.])V7\.b_2\b|import V7\.b_2;',s):
        s=s.replace('import V7.b_2;','import androidx.databinding.ViewDataBinding.IncludedLayouts;')
        s=re.sub(r'(?<![\w.])(?:V7\.)?b_2\b','IncludedLayouts',s)
        s=re.sub(r'\b(\w+)\.S\((?=\s*\d+\s*,\s*new String\[\])',r'\1.setIncludes(',s)
    # o7.l_2.W(context, id) is AppCompat's AppCompatResources.getDrawable
    s=re.sub(r'(?<![\w.])o7\.l_2\.W\(','androidx.appcompat.content.res.AppCompatResources.getDrawable(',s)
    # methods written back under their neighbours' names: invalidateAll doing executeBindings' work, requestRebind
    # invalidateAll's and executeBindings requestRebind's; or under names of their own
    over=set(re.findall(r'@Override[^\n]*\n\s*(?:public|protected)\s+(?:final\s+)?\w+\s+(\w+)\(\)',s))
    if {'invalidateAll','requestRebind'}<=over and 'executeBindings' not in over:
        turn={'invalidateAll':'executeBindings','requestRebind':'invalidateAll','executeBindings':'requestRebind'}
        s=re.sub(r'\b(invalidateAll|requestRebind|executeBindings)\(\)',lambda m:turn[m.group(1)]+'()',s)
    s=re.sub(r'\bvoid (applyBindings|executeBinding)\(\)','void executeBindings()',s)
    s=re.sub(r'\bboolean hasPendingUpdates\(\)','boolean hasPendingBindings()',s)
    for old in ('requestUpdate','markDirty'):
        if re.search(r'\bvoid '+old+r'\(\)',s): s=re.sub(r'(?<![\w.])'+old+r'\(\);',r'invalidateAll();',s)  # and its calls
    s=re.sub(r'\bvoid (requestUpdate|markDirty)\(\)','void invalidateAll()',s)
    # the same with locals read from the mapped views before super(...): they follow it (inlined where super reads them)
    def after_super(m):
        head,name,view,ind,arr,expr,locs,sup=m.groups(); out=ind[:len(ind)//2]
        decls=re.findall(r'[ \t]*(?:final )?[\w.<>]+ (\w+) = ([^;]*);\n',locs)
        for v,e in decls: sup=re.sub(r'\b'+v+r'\b',lambda _:e,sup)
        return f'{head}{ind}this({view}, {expr});\n{out}}}\n\n{out}private {name}(View {view}, Object[] {arr}) {{\n{sup}{locs}'
    s=re.sub(r'(public (\w+)\((?:final )?(?:android\.view\.)?View (\w+)\)\s*\{[ \t]*\n)([ \t]*)(?:final )?Object\[\] (\w+) = ([^;]*mapBindings[^;]*);[ \t]*\n((?:[ \t]*(?:final )?[\w.<>]+ \w+ = [^;]*;[ \t]*\n)+)([ \t]*super\([^;]*\);[ \t]*\n)',after_super,s)
    # views read under the name of the constructor's parameter that super(...) hands to a base field of another name
    m=re.search(r'class (\w+)\s+extends\s+(\w+)',s)
    if m and m.group(2) in NAMES and m.group(2)!=m.group(1):
        info=ctor_info(m.group(2)); sm=re.search(r'super\s*\(',s)
        if info and sm:
            params,p2f=info; fields=set(p2f.values())
            for k,a in enumerate(call_args(s,sm.start())):
                f=p2f.get(params[k]) if k<len(params) else None
                if f and re.fullmatch(r'\w+',a) and a!=f and a not in fields and not re.search(r'(?:public|private|protected)[\w\s.<>]*\s'+a+r'\s*[;=]',s):
                    s=re.sub(r'\bthis\.'+a+r'\b','this.'+f,s)
    # the binding's variable read under another name than its base declares (this.mWords for words): the base's
    # one variable of that type
    def chain_vars(n,seen=()):
        if n not in NAMES or n in seen: return {}
        t=open(f'{D}/{n}.java').read(); out={}
        for ty,f in re.findall(r'^\s*(?:public|protected)\s+(?!final\b|static\b)([\w.]+)\s+(\w+)\s*;',t,re.M): out[f]=ty.split('.')[-1]
        m=re.search(r'class \w+\s+extends\s+(\w+)',t)
        if m: out.update({k:v for k,v in chain_vars(m.group(1),seen+(n,)).items() if k not in out})
        return out
    m=re.search(r'class (\w+)\s+extends\s+(\w+)',s)
    if m and m.group(2) in NAMES:
        own=set(re.findall(r'^\s*(?:public|protected|private)\s+(?:final\s+)?[\w.<>\[\]]+\s+(\w+)\s*[;=]',s,re.M))
        base=chain_vars(m.group(2))
        def fix(mm):
            ty,name=mm.group(1).split('.')[-1],mm.group(2)
            if name in own or name in base: return mm.group(0)
            cand=[f for f,t in base.items() if t==ty]
            return mm.group(0)[:mm.start(2)-mm.start(0)]+cand[0]+';' if len(cand)==1 else mm.group(0)
        s=re.sub(r'([\w.]+)\s+\w+\s*=\s*this\.(\w+);',fix,s)
        # and written under it by the variable's setter (this.mWords = Words;)
        def fix_set(mm):
            ty,arg,name=mm.group(1).split('.')[-1],mm.group(2),mm.group(3)
            if name in own or name in base: return mm.group(0)
            cand=[f for f,t in base.items() if t==ty]
            return mm.group(0)[:mm.start(3)-mm.start(0)]+cand[0]+mm.group(0)[mm.end(3)-mm.start(0):] if len(cand)==1 else mm.group(0)
        s=re.sub(r'void set\w+\(([\w.]+) (\w+)\)\s*\{\s*this\.(\w+)\s*=\s*\2;',fix_set,s)
    return s
if __name__=='__main__':
    for n in open(sys.argv[1]).read().split():
        p=f'{D}/{n}.java'; s=open(p).read(); t=mend(s)
        if t!=s: open(p,'w').write(t)
