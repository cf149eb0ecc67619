# The bindings whose constructor takes the views (R8 dropped the generated one that maps them) get the pair the
# data-binding compiler writes: public X(View root) maps the layout's views (mapBindings, with the binding's table
# of views by id) and hands them to the constructor, then tags the root and asks for a rebind. Views the binding
# reads in executeBindings take a binding_N tag; the others an id (the table's, in order), then further tags.
import os,sys,re; sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from lib import *
from layouts import call_args,ctor_info,concrete,includes,GROUPS
MARK='// the constructor the data-binding compiler writes (mapBindings), dropped by R8'
def add(n):
    s=src(n)
    if MARK in s or re.search(r'\babstract\s+class\b',s) or concrete(n) is not None: return None
    sup=supercls(n)
    if not sup: return None  # a ViewBinding: no mapper
    m=re.search(r'public\s+'+n+r'\s*\(',s)
    if not m: return None
    params=[]
    for p in call_args(s,m.start()):
        p=re.sub(r'\bfinal\s+','',p).strip(); t,v=p.rsplit(None,1); params.append((t.split('.')[-1],t,v))
    if len(params)==2 and params[1][0]=='View': return None
    ctors=re.findall(r'(?:public|private|protected)\s+'+n+r'\s*\(([^)]*)\)',s)
    if len(ctors)>1: return None
    table=re.search(r'static\s+(?:final\s+)?SparseIntArray\s+(\w+)',s)
    ids=[(int(i),int(x)) for i,x in re.findall(r'\.put\(\s*(\d+)\s*,\s*(\d+)\s*\)',s)]
    idslots=sorted(x for i,x in ids)
    top=max([0]+idslots)
    tagslots=[k for k in range(1,top+1) if k not in idslots]
    ex=re.search(r'void executeBindings\(\)\s*\{',s); exb=''
    if ex:
        d=0
        for j in range(ex.end()-1,len(s)):
            if s[j]=='{': d+=1
            elif s[j]=='}':
                d-=1
                if d==0: exb=s[ex.end():j]; break
    info=ctor_info(n); p2f=info[1] if info else {}
    root_seen=False; args=[]; views=[]
    for short,t,v in params:
        if short=='Object': args.append('(Object) null'); continue
        if short=='int': args.append('0'); continue
        if short=='View' and not root_seen: root_seen=True; args.append('root'); continue
        f=p2f.get(v,v); views.append((len(args),t,f)); args.append(None)
    if not root_seen: return None
    # included bindings take the indexes of the binding's table of included layouts (setIncludes), in order
    inc=includes(s); incslots=[k for _,k,*_ in inc]
    incviews=[(pos,t,f) for pos,t,f in views if t.split('.')[-1] in NAMES or t.endswith('Binding')]
    if len(incviews)!=len(incslots): return None  # an included binding with no table to place it
    for (pos,t,f),k in zip(incviews,incslots): args[pos]=f'({t}) bindings[{k}]'
    views=[v for v in views if v not in incviews]
    tagslots=[k for k in tagslots if k not in incslots]
    incsize=re.search(r'new\s+(?:ViewDataBinding\.)?IncludedLayouts\(\s*(\d+)\s*\)',s)
    if incsize and len(views)>len(tagslots)+len(idslots):
        # more views than the table's slots: the root (index 0) is one of them, the last view group
        for j in range(len(views)-1,-1,-1):
            if views[j][1].split('.')[-1] in GROUPS: args[views[j][0]]=f'({views[j][1]}) bindings[0]'; del views[j]; break
    nxt=top+1
    for pos,t,f in views:
        used=re.search(r'\b'+re.escape(f)+r'\b',exb) is not None
        if used and tagslots: k=tagslots.pop(0)
        elif not used and idslots: k=idslots.pop(0)
        else: k=nxt; nxt+=1
        # a ViewStub's proxy wraps the stub the layout holds
        args[pos]=f'new {t}((ViewStub) bindings[{k}])' if t.split('.')[-1]=='ViewStubProxy' else f'({t}) bindings[{k}]'
    N=max([nxt,top+1]+[k+1 for k in incslots]+([int(incsize.group(1))] if incsize else []))
    tab=table.group(1) if table else 'null'
    inctab=re.search(r'static\s+(?:final\s+)?(?:ViewDataBinding\.)?IncludedLayouts\s+(\w+)',s)
    inctab=inctab.group(1) if inctab and inc else 'null'
    ind='    ' if '\n    public' in s or '\n    @Override' in s else '   '
    body=(f'\n{ind}{MARK}\n{ind}public {n}(View root) {{\n{ind}{ind}this(root, mapBindings(root, {N}, {inctab}, {tab}));\n{ind}}}\n\n'
          f'{ind}private {n}(View root, Object[] bindings) {{\n{ind}{ind}this({", ".join(args)});\n{ind}{ind}setRootTag(root);\n{ind}{ind}invalidateAll();\n{ind}}}\n')
    i=s.rstrip().rfind('}')
    s=s[:i].rstrip('\n')+'\n'+body+'}\n'
    if 'import android.view.View;' not in s and not re.search(r'^import android\.view\.\*;',s,re.M):
        s=re.sub(r'^(package [\w.]+;\n)',r'\1\nimport android.view.View;\n',s,count=1,flags=re.M)
    if 'new ViewStubProxy(' in s and 'import android.view.ViewStub;' not in s:
        s=re.sub(r'^(import android\.view\.View;\n)',r'\1import android.view.ViewStub;\n',s,count=1,flags=re.M)
    return s
if __name__=='__main__':
    k=0
    for n in open(sys.argv[1]).read().split():
        t=add(n)
        if t: open(f'{D}/{n}.java','w').write(t); k+=1
    print(k,'bindings given the constructor that maps their views')
